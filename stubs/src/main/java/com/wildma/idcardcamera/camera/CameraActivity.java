// Stand-in for the IDCardCamera library: only the members this app calls. Its capture screen takes
// the picture with the device camera and returns the saved file path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The capture screen: says which side of the card to take and opens the device camera. The picture
 * (the camera's "data" bitmap, or the content it points at) is saved as a JPEG in
 * FileUtils.getImageCacheDir and its path returned with IDCardCamera.RESULT_CODE. Cancelling, or
 * no camera, closes the screen without a result.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 0x21;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.BLACK);
        hint.setText(type == IDCardCamera.TYPE_IDCARD_BACK ? "请拍摄身份证国徽面" : "请拍摄身份证人像面");
        setContentView(hint);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        String path = resultCode == RESULT_OK ? save(data) : null;
        if (path != null) {
            Intent result = new Intent();
            result.putExtra(IDCardCamera.IMAGE_PATH, path);
            setResult(IDCardCamera.RESULT_CODE, result);
        } else if (resultCode == RESULT_OK) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    private String save(Intent data) {
        if (data == null) {
            return null;
        }
        File dir = FileUtils.getImageCacheDir(this);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, (type == IDCardCamera.TYPE_IDCARD_BACK ? "idCardBack" : "idCardFront")
                + System.currentTimeMillis() + ".jpg");
        Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap instanceof Bitmap) {
                ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 95, out);
            } else if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            } else {
                file.delete();
                return null;
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
