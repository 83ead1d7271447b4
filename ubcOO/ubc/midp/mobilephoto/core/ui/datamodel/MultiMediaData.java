package ubc.midp.mobilephoto.core.ui.datamodel;

// A music or video item, which also has a type and a length.
public class MultiMediaData extends MediaData {

	private String typeMedia = "audio/x-wav";
	private int duration;

	public MultiMediaData(String label, String path) {
		super(label, path);
	}

	public String getTypeMedia() {
		return typeMedia;
	}

	public void setTypeMedia(String type) {
		typeMedia = type;
	}

	public int getDuration() {
		return duration;
	}
}
