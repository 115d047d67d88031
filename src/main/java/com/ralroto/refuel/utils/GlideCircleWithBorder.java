/*
 * Makes a Glide bitmap transformation that centre-crops the picture to a square and paints it as a
 * filled circle. It then strokes a white ring just inside the edge. borderWidth is fixed at
 * construction and feeds the cache key, equals and hashCode, so Glide treats each stroke width as
 * a different transformation.
 */
package com.ralroto.refuel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to a circle and rings it with a thin white border.
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private static final String ID = "com.ralroto.refuel.utils.GlideCircleWithBorder";

    private final float borderWidth;

    public GlideCircleWithBorder(Context context) {
        // Two density-independent pixels in real pixels; at a density of 3 the stroke is 6 px
        // wide.
        borderWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Centre-crops to the shorter side. A 300x200 picture gives size 200, x 50 and y 0, so 50
        // px are dropped from each side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The output is always size x size, taken from Glide's pool so that bitmaps are reused.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, the square sits at the canvas origin, and the circle drawn over it shows
        // exactly its inscribed disc.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(borderWidth);
        // The ring's radius is pulled in by half the stroke so the whole stroke stays inside the
        // bitmap. With r 100 and a 6 px stroke, the ring is centred at 97 and spans 94 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2, border);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the width into the disk cache key so results made at different densities are not
        // mixed up.
        messageDigest.update((ID + borderWidth).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Equality, hashCode and the cache key all depend only on borderWidth, so they agree with
        // each other.
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return (ID + borderWidth).hashCode();
    }
}
