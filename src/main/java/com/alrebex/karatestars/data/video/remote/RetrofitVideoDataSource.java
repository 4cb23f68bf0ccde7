/*
 * Fetches the full video list from the remote ApiService through the Retrofit instance given at
 * construction.
 */
package com.alrebex.karatestars.data.video.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.video.Video;

import java.util.List;

import retrofit2.Retrofit;

public class RetrofitVideoDataSource implements ReadableDataSource<Video> {
    private Retrofit retrofit;

    public RetrofitVideoDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public List<Video> getAll() throws Exception {
        // execute() runs the call synchronously on the calling thread. body() is null when the
        // HTTP response is unsuccessful.
        return retrofit.create(ApiService.class).getVideos().execute().body();
    }
}
