package com.garvinex.mahadevvideostatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvinex.islamicvideostatus.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppConfig;

/**
 * The launcher: lists the videos saved in the app's folder, and opens the one tapped in the player.
 */
public class HomeActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public ListView videoList;
    public ArrayList<File> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        videoList = findViewById(R.id.videoList);
        videoList.setOnItemClickListener(this);
    }

    /**
     * Reads the folder on every return, so a video deleted in the player is gone from the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        videos.clear();
        ArrayList<String> names = new ArrayList<>();
        File[] files = getExternalFilesDir(AppConfig.folderName).listFiles();
        if (files != null) {
            for (File file : files) {
                videos.add(file);
                names.add(file.getName());
            }
        }
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("Link", videos.get(position).getAbsolutePath());
        startActivity(intent);
    }
}
