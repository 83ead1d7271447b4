package ubc.midp.mobilephoto.core.ui.screens;

// Lets the user pick the kind of media to work with.
public class SelectTypeOfMedia {

	private String[] types = { "Photos", "Music", "Videos" };
	private int selectedIndex = 0;

	public void setSelectedIndex(int index) {
		if (index >= 0 && index < types.length)
			selectedIndex = index;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public String getSelectedType() {
		return types[selectedIndex];
	}
}
