package ubc.midp.mobilephoto.core.ui.controller;

// Keeps the state that all screens share.
public class ScreenSingleton {

	private static ScreenSingleton instance;
	private String mainMenu;
	private String currentStoreName = "My Photo Album";

	private ScreenSingleton() {
	}

	public static ScreenSingleton getInstance() {
		if (instance == null)
			instance = new ScreenSingleton();
		return instance;
	}

	public void setMainMenu(String menu) {
		mainMenu = menu;
	}

	public String getMainMenu() {
		return mainMenu;
	}

	public String getCurrentStoreName() {
		return currentStoreName;
	}

	public void setCurrentStoreName(String name) {
		currentStoreName = name;
	}
}
