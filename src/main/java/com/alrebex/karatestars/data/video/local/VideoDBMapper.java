/*
 * Converts between the domain Video and the Realm VideoDB in both directions. mapVideos maps a
 * list in its original order. Dates cross the boundary as epoch milliseconds. mapVideoDB also
 * stamps the row with the current time, so every refresh marks the written rows as just updated.
 */
package com.alrebex.karatestars.data.video.local;

import com.alrebex.karatestars.domain.video.Video;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoDBMapper {
    public static List<Video> mapVideos(List<VideoDB> videos) {
        List<Video> result = new ArrayList<>();

        for (VideoDB videoDB : videos) {
            result.add(mapVideo(videoDB));
        }

        return result;
    }

    public static Video mapVideo(VideoDB videoDB) {
        return new Video(
                videoDB.getIdentifier(),
                videoDB.getYoutubeId(),
                videoDB.getTitle(),
                videoDB.getSubtitle(),
                videoDB.getDescription(),
                videoDB.getOrder(),
                new Date(videoDB.getEventDateMillis()),
                new Date(videoDB.getCreatedDateMillis()),
                videoDB.getCompetitors());
    }

    public static VideoDB mapVideoDB(Video video) {
        VideoDB videoDB = new VideoDB();
        videoDB.setIdentifier(video.getIdentifier());
        videoDB.setYoutubeId(video.getYoutubeId());
        videoDB.setTitle(video.getTitle());
        videoDB.setSubtitle(video.getSubtitle());
        videoDB.setDescription(video.getDescription());
        videoDB.setCompetitors(video.getCompetitors());
        videoDB.setOrder(video.getOrder());
        videoDB.setEventDateMillis(video.getEventDate().getTime());
        videoDB.setCreatedDateMillis(video.getCreatedDate().getTime());
        // The current time at mapping becomes the row's update time, which is the value its
        // ModelRootDB getter exposes.
        videoDB.setLastUpdateMillis(System.currentTimeMillis());

        return videoDB;
    }

}
