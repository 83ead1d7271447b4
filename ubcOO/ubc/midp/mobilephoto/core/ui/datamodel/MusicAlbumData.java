package ubc.midp.mobilephoto.core.ui.datamodel;

// The albums that hold music.
public class MusicAlbumData extends AlbumData {

	public MusicAlbumData() {
		mediaAccessor = new MusicMediaAccessor();
	}
}
