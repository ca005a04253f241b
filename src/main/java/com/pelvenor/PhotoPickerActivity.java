package com.pelvenor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvenor.entity.PhotoInfo;
import com.pelvenor.util.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's photos (newest first), with a camera row first when the caller allows it.
 * A tap hands the photo's path back to the caller.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private final List<PhotoInfo> photos = new ArrayList<>();
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        boolean camera = getIntent().getBooleanExtra(PhotoPicker.EXTRA_CAMERA, true);
        List<String> rows = new ArrayList<>();
        if (camera) {
            photos.add(null);
            rows.add("拍照");
        }
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new PhotoInfo(cursor.getString(0)));
                rows.add(cursor.getString(0));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            PhotoInfo photo = photos.get(position);
            if (photo == null) {
                takePhoto();
            } else {
                pick(photo.path);
            }
        });
        setContentView(list);
    }

    private void takePhoto() {
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtil.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pick(String path) {
        setResult(RESULT_OK, new Intent().putExtra(PhotoPicker.KEY_SELECTED, path));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null) {
            pick(cameraFile.getPath());
        }
    }
}
