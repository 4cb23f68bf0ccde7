/*
 * Shows one competitor's detail screen as the view for CompetitorDetailPresenter. onCreate injects
 * the presenter and the achievements adapter through the competitor component. onCreateView
 * inflates the layout, wires the list and the videos button, then attaches the presenter with the
 * competitor id from the arguments. The presenter then drives the screen through the View
 * callbacks: loading on and off, renderCompetitor, error toasts, and loading or destroying ads.
 * Every callback uses rootView, so all of them depend on onCreateView having run first.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.competitor.entity.Links;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdSimpleLoader;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorDetailPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.AchievementsListAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One competitor: image, name, biography, link buttons, a videos button, the achievements, a
 * native ad and a banner.
 */
public class CompetitorDetailFragment extends Fragment implements CompetitorDetailPresenter.View {

    /**
     * Argument key shared by newInstance and onCreateView, so both must use the same string.
     */
    private static final String COMPETITOR_ID = "competitorId";

    @Inject
    public CompetitorDetailPresenter presenter;

    @Inject
    public AchievementsListAdapter adapter;

    View rootView;
    private final FBAdSimpleLoader adLoader = new FBAdSimpleLoader();

    /**
     * The id travels in the arguments, so it survives when Android re-creates the fragment through
     * its no-argument constructor.
     */
    public static CompetitorDetailFragment newInstance(String competitorId) {
        CompetitorDetailFragment fragment = new CompetitorDetailFragment();
        Bundle args = new Bundle();
        args.putString(COMPETITOR_ID, competitorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens here, before onCreateView, because onCreateView uses both presenter
        // and adapter.
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getActivity().getApplication()).getComponent()
                .competitorComponent()
                .activityModule(new ActivityModule(getActivity()))
                .competitorModule(new CompetitorModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_competitor_detail, container, false);

        RecyclerView achievementsList = rootView.findViewById(R.id.achievements_list);
        // With nested scrolling off, the achievements list does not pass its scrolling on to an
        // enclosing scrolling parent.
        achievementsList.setNestedScrollingEnabled(false);
        achievementsList.setAdapter(adapter);

        rootView.findViewById(R.id.competitor_videos_button).setOnClickListener(v -> presenter.onVideosClicked());

        // Attached only after the list and the button are wired, because the presenter may call
        // back into the view as soon as it has it.
        presenter.attachView(this, getArguments().getString(COMPETITOR_ID));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, pairing with the attachView in onCreateView.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void renderCompetitor(Competitor competitor) {
        // Sets the host activity's title as well as the name field.
        getActivity().setTitle(competitor.getName());
        ((TextView) rootView.findViewById(R.id.competitor_name)).setText(competitor.getName());
        ((TextView) rootView.findViewById(R.id.competitor_biography)).setText(competitor.getBiography());
        Picasso.get().load(competitor.getMainImage()).into((ImageView) rootView.findViewById(R.id.competitor_image));

        // Each of the four links has its own button, and renderLink hides the button of a null or
        // empty link.
        Links links = competitor.getLinks();
        renderLink(R.id.competitor_web_button, links.web);
        renderLink(R.id.competitor_twitter_button, links.twitter);
        renderLink(R.id.competitor_facebook_button, links.facebook);
        renderLink(R.id.competitor_instagram_button, links.instagram);

        adapter.setAchievements(competitor.getAchievements());
        // The content is made visible only after the text, image, links and achievements are in
        // place.
        rootView.findViewById(R.id.competitor_detail_content).setVisibility(View.VISIBLE);
    }

    /**
     * A link the competitor lacks has no button.
     */
    private void renderLink(int buttonId, final String url) {
        View button = rootView.findViewById(buttonId);
        // Null and "" both hide the button. For example, a competitor with only a web link shows
        // one of the four buttons.
        button.setVisibility(url == null || url.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is set even on a hidden button, and it captures the url from this render.
        button.setOnClickListener(v -> presenter.onLinkClicked(url));
    }

    @Override
    public String getScreenName() {
        // Read from the fragment's resources, so the fragment must be attached when this is
        // called.
        return getString(R.string.competitor_detail_tracker_name);
    }

    @Override
    public void showLoading() {
        rootView.findViewById(R.id.pb_competitor_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rootView.findViewById(R.id.pb_competitor_loading).setVisibility(View.GONE);
    }

    @Override
    public void showCompetitorNotFoundMessage() {
        Toast.makeText(getActivity(), R.string.error_competitor_not_found, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadAds() {
        // Each ad goes to its own container with its own placement. Both loads go through the one
        // adLoader, which destroyAd later releases.
        adLoader.loadNativeAd(getActivity(), rootView.findViewById(R.id.native_ad_container),
                FBAudienceNetworkPlacements.CD_NATIVE_AD_COMPETITOR);
        adLoader.loadBannerAd(getActivity(), rootView.findViewById(R.id.banner_container),
                FBAudienceNetworkPlacements.CD_BANNER_AD_COMPETITOR);
    }

    @Override
    public void destroyAd() {
        adLoader.destroy();
    }
}
