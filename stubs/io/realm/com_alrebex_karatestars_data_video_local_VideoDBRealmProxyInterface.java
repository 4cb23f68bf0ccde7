// Stand-in for the accessor interface Realm's annotation processor generates for VideoDB.
package io.realm;

public interface com_alrebex_karatestars_data_video_local_VideoDBRealmProxyInterface {
    String realmGet$identifier();

    void realmSet$identifier(String value);

    String realmGet$youtubeId();

    void realmSet$youtubeId(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$subtitle();

    void realmSet$subtitle(String value);

    String realmGet$description();

    void realmSet$description(String value);

    int realmGet$order();

    void realmSet$order(int value);

    long realmGet$eventDateMillis();

    void realmSet$eventDateMillis(long value);

    long realmGet$createdDateMillis();

    void realmSet$createdDateMillis(long value);

    String realmGet$competitors();

    void realmSet$competitors(String value);

    long realmGet$lastUpdateMillis();

    void realmSet$lastUpdateMillis(long value);
}
