/*
 * Checks that CaptureActivity decodes a QR code out of a camera preview frame and finishes with
 * RESULT_OK, handing back the code's text in the codedContent extra. The test draws the code into
 * an NV21 frame sized from the preview size the activity's camera was set up with. It feeds that
 * frame through Robolectric's shadow preview callback, then waits until the activity is finishing
 * before reading its result.
 */
package com.ralroto.refuel.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralroto.refuel.FuelTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

public class CaptureActivityTest extends FuelTest {

    @Test
    public void aQrCodeInThePreviewGoesBackAsCodedContent() throws Exception {
        String text = "https://x/?card=13800000000";
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Reads the activity's private camera field, so the frame matches the preview size the
        // activity configured.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        // An NV21 frame: the Y plane is white with the QR code in the middle, the chroma plane grey.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // The first width*height bytes are the luma plane, and the half as many after it are
        // chroma. For example, a 640x480 preview gives 307200 luma bytes, then 153600 chroma bytes
        // set to 0x80.
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        // Half the shorter side, so white margin surrounds the code. For a 640x480 preview, side
        // is 240 and the code sits at left 200, top 120.
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (qr.get(x, y)) {
                    // Each dark module becomes luma 0 at row top+y, column left+x of the Y plane;
                    // light modules stay white.
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }

        shadowOf(camera).invokePreviewCallback(frame);
        // The result code and intent are read only once the activity has called finish.
        waitFor(activity::isFinishing);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra("codedContent"));
    }
}
