/*
 * Callback receiving the path of an element opened in the package explorer.
 */
package gui;

public interface IFileOpendListener {
	public void fileOpened(String openFile);
}
