package ubc.midp.mobilephoto.core.ui.datamodel;

// The albums that hold videos.
public class VideoAlbumData extends AlbumData {

	public VideoAlbumData() {
		mediaAccessor = new VideoMediaAccessor();
	}
}
