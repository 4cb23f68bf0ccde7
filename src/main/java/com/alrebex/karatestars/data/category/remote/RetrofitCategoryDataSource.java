package com.alrebex.karatestars.data.category.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.category.Category;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Retrofit Category data source
 */
public class RetrofitCategoryDataSource implements ReadableDataSource<Category> {
    private Retrofit retrofit;

    public RetrofitCategoryDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public List<Category> getAll() throws Exception {
        // Blocking call; body() is null when the response is not successful.
        return retrofit.create(ApiService.class).getCategories().execute().body();
    }
}
