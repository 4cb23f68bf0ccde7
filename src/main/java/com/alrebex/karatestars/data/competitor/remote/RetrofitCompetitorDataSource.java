/*
 * Fetches the full competitor list from the remote API through Retrofit and returns it as domain
 * Competitor objects.
 */
package com.alrebex.karatestars.data.competitor.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.List;

import retrofit2.Retrofit;

public class RetrofitCompetitorDataSource implements ReadableDataSource<Competitor> {
    private Retrofit retrofit;

    public RetrofitCompetitorDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public List<Competitor> getAll() throws Exception {
        // Builds a new ApiService proxy on each call and runs the request synchronously on the
        // calling thread; a non-2xx response gives a null body, which is returned as is.
        return retrofit.create(ApiService.class).getCompetitors().execute().body();
    }
}
