package ubc.midp.mobilephoto.core.ui.screens;

// Form that asks for the label and path of a new media item.
public class AddMediaToAlbum {

	private String label = "";
	private String path = "";

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
