/*
 * Holds one playlist video's title, id, thumbnail and publish time as final strings set once in
 * the constructor; with no setters, an instance cannot change after it is built.
 */
package ngo.friendship.mhealth.model;

/**
 * A video of the tutorial playlist.
 */
public class YoutubeVideo {

    private final String title;
    private final String videoId;
    private final String thumbnail;
    private final String publishedAt;

    /**
     * Stores the arguments as given, with no null or format checks.
     */
    public YoutubeVideo(String title, String videoId, String thumbnail, String publishedAt) {
        this.title = title;
        this.videoId = videoId;
        this.thumbnail = thumbnail;
        this.publishedAt = publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
