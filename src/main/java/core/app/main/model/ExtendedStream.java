package core.app.main.model;

// A live channel with the rest of its columns; url is the panel's direct source of the stream.
public class ExtendedStream extends BasicStream {
    public String tvArchiveDuration, url, containerExtension, rating;
}
