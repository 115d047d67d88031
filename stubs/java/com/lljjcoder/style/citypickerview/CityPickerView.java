// Stand-in for citypickerview (com.lljjcoder.style.citypickerview.CityPickerView): a dialog at the bottom with three
// lists, province, city and district, each starting with 全部, from the small table below; 确定 hands the three
// picked to onSelected, 取消 (or back) calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {
    private static final String ALL = "全部";
    // Province|city:district,district;city:...  A municipality has the one city 市辖区
    private static final String[] DATA = {
            "北京市|市辖区:东城区,西城区,朝阳区,丰台区,海淀区",
            "天津市|市辖区:和平区,河西区,南开区,滨海新区",
            "上海市|市辖区:黄浦区,徐汇区,静安区,浦东新区",
            "重庆市|市辖区:渝中区,江北区,南岸区,渝北区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区;苏州市:姑苏区,吴中区,相城区,吴江区;"
                    + "常州市:天宁区,钟楼区,新北区,武进区,金坛区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区;深圳市:罗湖区,福田区,南山区,宝安区",
    };
    /**
     * Only the few provinces and cities in these two tables can be picked, with this second table
     * added when showGAT is set; the library's picker offers the whole country from the data it
     * ships with.
     */
    private static final String[] GAT = {
            "香港特别行政区|香港岛:中西区,湾仔区,东区,南区",
            "澳门特别行政区|澳门半岛:花地玛堂区,圣安多尼堂区,大堂区",
            "台湾省|台北市:中正区,大同区,中山区",
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    // Province → city → districts, each level starting with 全部
    private Map<String, Map<String, List<String>>> table() {
        Map<String, Map<String, List<String>>> provinces = new LinkedHashMap<>();
        Map<String, List<String>> all = new LinkedHashMap<>();
        all.put(ALL, Arrays.asList(ALL));
        provinces.put(ALL, all);
        List<String> lines = new ArrayList<>(Arrays.asList(DATA));
        if (config.showGAT) {
            lines.addAll(Arrays.asList(GAT));
        }
        for (String line : lines) {
            String[] province = line.split("\\|");
            Map<String, List<String>> cities = new LinkedHashMap<>();
            cities.put(ALL, Arrays.asList(ALL));
            for (String city : province[1].split(";")) {
                String[] cityAndDistricts = city.split(":");
                List<String> names = new ArrayList<>();
                names.add(ALL);
                names.addAll(Arrays.asList(cityAndDistricts[1].split(",")));
                cities.put(cityAndDistricts[0], names);
            }
            provinces.put(province[0], cities);
        }
        return provinces;
    }

    public void showCityPicker() {
        Map<String, Map<String, List<String>>> table = table();
        Column provinces = new Column();
        Column cities = new Column();
        Column districts = new Column();
        provinces.listView.setOnItemClickListener((parent, view, position, id) -> {
            provinces.pick(position);
            cities.set(table.get(provinces.name()).keySet(), null);
            districts.set(table.get(provinces.name()).get(cities.name()), null);
        });
        cities.listView.setOnItemClickListener((parent, view, position, id) -> {
            cities.pick(position);
            districts.set(table.get(provinces.name()).get(cities.name()), null);
        });
        districts.listView.setOnItemClickListener((parent, view, position, id) -> districts.pick(position));
        provinces.set(table.keySet(), config.province);
        cities.set(table.get(provinces.name()).keySet(), config.city);
        districts.set(table.get(provinces.name()).get(cities.name()), config.district);

        Dialog dialog = new Dialog(context);
        TextView cancel = text("取消", 0xFF3F7CFF);
        cancel.setOnClickListener(v -> dialog.cancel());
        TextView ok = text("确定", 0xFF3F7CFF);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSelected(new ProvinceBean(provinces.name()), new CityBean(cities.name()),
                    new DistrictBean(districts.name()));
        });
        TextView title = text(config.title, 0xFF333333);
        title.setGravity(Gravity.CENTER);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        View item = provinces.adapter.getView(0, null, provinces.listView);
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        LinearLayout lists = new LinearLayout(context);
        // Three plain ListViews, each sized to visibleItemsCount rows, take the place of the
        // library's wheels, so an entry is picked by tapping its row rather than by scrolling it
        // to the centre.
        for (Column column : new Column[]{provinces, cities, districts}) {
            lists.addView(column.listView,
                    new LinearLayout.LayoutParams(0, item.getMeasuredHeight() * config.visibleItemsCount, 1));
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(bar);
        box.addView(lists);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setOnCancelListener(d -> listener.onCancel());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    // One list, in the caller's item layout if it gave one; the picked name shows in blue
    private class Column {
        final List<String> names = new ArrayList<>();
        int selected;
        final ListView listView = new ListView(context);
        final ArrayAdapter<String> adapter;

        Column() {
            int layout = config.customItemLayout != 0 ? config.customItemLayout : android.R.layout.simple_list_item_1;
            int textViewId = config.customItemLayout != 0 ? config.customItemTextViewId : android.R.id.text1;
            adapter = new ArrayAdapter<String>(context, layout, textViewId, names) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view.findViewById(textViewId)).setTextColor(position == selected ? 0xFF3F7CFF : 0xFF333333);
                    return view;
                }
            };
            listView.setAdapter(adapter);
        }

        // Shows the names, picking the first that starts with the wanted name, else the first
        void set(Collection<String> names, String wanted) {
            this.names.clear();
            this.names.addAll(names);
            selected = 0;
            for (int i = 0; wanted != null && i < this.names.size(); i++) {
                if (this.names.get(i).startsWith(wanted)) {
                    selected = i;
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            listView.setSelection(selected);
        }

        void pick(int position) {
            selected = position;
            adapter.notifyDataSetChanged();
        }

        String name() {
            return names.get(selected);
        }
    }
}
