// Stand-in for TakePhoto (com.jph.takephoto.app.TakePhotoImpl): hands on to the system's camera or album, then to
// the system's crop screen if there is one, and reports the picture, copied to a file in the cache folder named
// like the output Uri, through takeSuccess.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 0x3001;
    private static final int GALLERY = 0x3002;
    private static final int CROP = 0x3003;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    // Media store entries the camera and the crop screen write into
    private Uri captureUri;
    private Uri cropUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        captureUri = newImageUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        activity.startActivityForResult(intent, CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY);
    }

    // Compression only makes a compressed copy beside the original; the callers use the original
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    // Nothing is restored from it (there is no onCreate(Bundle) to hand it back)
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != GALLERY && requestCode != CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
        } else if (requestCode == CROP) {
            deliver(cropUri);
        } else {
            crop(requestCode == CAPTURE ? captureUri : data.getData());
        }
    }

    private Uri newImageUri() {
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
    }

    // Hands the picture to the system's crop screen, or straight on when there is none
    private void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            deliver(source);
            return;
        }
        cropUri = newImageUri();
        intent.putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri(null, cropUri));
        activity.startActivityForResult(intent, CROP);
    }

    private void deliver(Uri uri) {
        File file = new File(activity.getCacheDir(), outPutUri.getLastPathSegment());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(new TImage(file.getPath())));
    }
}
