/*
 * Opens the camera in onResume and shows its preview on a SurfaceView. The preview starts once
 * both the camera is open and the surface exists, in whichever of onResume or surfaceCreated comes
 * second. A one-shot preview callback hands a single frame to a single-thread executor for QR
 * decoding. The result returns through runOnUiThread to onDecoded, which either finishes with the
 * text or asks for one more frame. So at most one frame is being decoded at any time. onPause
 * releases the camera, and onDestroy stops the executor.
 */
package com.ralroto.refuel.zxing.android;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralroto.refuel.R;
import com.ralroto.refuel.ui.BaseActivity;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera scan that LoginActivity and RechargeBillActivity start for a result once they hold
 * the CAMERA permission. Preview frames are decoded one at a time off the main thread; the first
 * QR code found goes back as extra "codedContent" with RESULT_OK. Back cancels.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String DECODED_CONTENT_KEY = "codedContent";
    private SurfaceHolder surfaceHolder;
    /**
     * Set by the surface callbacks, so onResume knows whether it can start the preview at once.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * The preview size in effect when the camera was opened; decode needs it to read the frame
     * bytes.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * One worker thread, so decodes never overlap and run in the order the frames arrived.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        TextView captureTv = findViewById(R.id.capture_tv);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) captureTv.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(this) + 50;
        captureTv.setLayoutParams(layoutParams);
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        surfaceHolder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none. It throws when the camera is busy or not permitted, and both cases end the
            // page below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Rotates the on-screen preview for a portrait layout; the frame bytes passed to
        // onPreviewFrame are not rotated.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only when the device lists it, since setParameters rejects
        // unsupported values.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Read after setParameters, so these are the dimensions of the frames that onPreviewFrame
        // will get.
        Camera.Size size = parameters.getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // Arms the first frame before the preview starts; later frames are armed only from
        // onDecoded.
        camera.setOneShotPreviewCallback(this);
        // After a pause and resume the surface usually still exists and surfaceCreated does not
        // fire again, so the preview must start here.
        if (hasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The camera is released here so other apps can use it. Setting it to null makes a
            // decode that finishes later skip re-arming.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a running decode and drops any queued one when the page goes away.
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the surface arrives before onResume has opened the camera, the preview waits for
        // onResume.
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * One frame at a time: the next frame is asked for only after this one was decoded in vain.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Copies the current size into finals, so the decode uses the size that matches this
        // frame.
        final int width = previewWidth;
        final int height = previewHeight;
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                // The result goes back to the UI thread, which owns the camera, the activity
                // result and the finish call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDecoded(text);
                    }
                });
            }
        });
    }

    private void onDecoded(String text) {
        // Stops a late result from setting a second result or re-arming the camera after the page
        // has begun to close.
        if (isFinishing()) {
            return;
        }
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(DECODED_CONTENT_KEY, text));
            finish();
        } else if (camera != null) {
            // Asks for exactly one more frame after a miss, which keeps the one-frame-at-a-time
            // loop going.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Decodes a QR code from an NV21 frame (its Y plane is read); null when none is found.
     */
    private String decode(byte[] data, int width, int height) {
        // The whole frame is scanned without cropping or mirroring; the first width*height bytes
        // of NV21 are the grey levels it reads.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // Makes zxing read byte-mode text as UTF-8, so Chinese text in a code decodes correctly.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            // ReaderException covers the cases of no code found, a bad checksum and a bad format,
            // and each one means "try the next frame".
            return null;
        }
    }
}
