package com.alrebex.karatestars.data.news.social.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.data.news.social.remote.mapper.SocialNewsMapper;
import com.alrebex.karatestars.data.news.social.remote.model.SocialNewsAPI;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Social posts come from the app's own API.
 */
public class RetrofitSocialNewsDataSource implements ReadableDataSource<SocialNews> {
    private Retrofit retrofit;

    public RetrofitSocialNewsDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public List<SocialNews> getAll() throws Exception {
        List<SocialNewsAPI> posts = retrofit.create(ApiService.class).getSocialNews().execute().body();

        // A null body (unsuccessful response) is passed on as null, like the other sources.
        return posts == null ? null : SocialNewsMapper.mapSocialNews(posts);
    }
}
