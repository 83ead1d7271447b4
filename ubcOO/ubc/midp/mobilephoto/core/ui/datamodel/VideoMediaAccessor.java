package ubc.midp.mobilephoto.core.ui.datamodel;

// Stores video items, which carry a type and a length.
public class VideoMediaAccessor extends ImageMediaAccessor {

	public void addMedia(String label, String path) {
		table.put(label, new MultiMediaData(label, path));
	}
}
