package ubc.midp.mobilephoto.core.ui.datamodel;

// Stores music items, which carry a type and a length.
public class MusicMediaAccessor extends ImageMediaAccessor {

	public void addMedia(String label, String path) {
		table.put(label, new MultiMediaData(label, path));
	}
}
