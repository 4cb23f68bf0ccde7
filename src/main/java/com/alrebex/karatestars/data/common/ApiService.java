package com.alrebex.karatestars.data.common;

import com.alrebex.karatestars.data.news.current.remote.model.CurrentNewsConfig;
import com.alrebex.karatestars.data.news.social.remote.model.SocialNewsAPI;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.video.Video;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's API. Paths are relative to the base URL of the shared Retrofit, and every call is run
 * synchronously with execute().
 */
public interface ApiService {

    @GET("competitors")
    Call<List<Competitor>> getCompetitors();

    @GET("videos")
    Call<List<Video>> getVideos();

    @GET("categories")
    Call<List<Category>> getCategories();

    @GET("countries")
    Call<List<Country>> getCountries();

    @GET("news/config")
    Call<CurrentNewsConfig> getCurrentNewsConfig();

    @GET("news/social")
    Call<List<SocialNewsAPI>> getSocialNews();
}
