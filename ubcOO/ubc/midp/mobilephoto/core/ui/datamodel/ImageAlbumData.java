package ubc.midp.mobilephoto.core.ui.datamodel;

// The albums that hold photos.
public class ImageAlbumData extends AlbumData {

	public ImageAlbumData() {
		mediaAccessor = new ImageMediaAccessor();
	}
}
