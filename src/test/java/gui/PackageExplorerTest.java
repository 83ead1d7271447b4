/*
 * Builds two identical folder trees in a temporary directory and opens a PackageExplorer on the
 * first one in a throwaway Shell. The test then compares the data of the top-level tree items
 * after construction and after each setDirectory call. Both roots must show the same items, so the
 * tree is rebuilt from each new directory.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PackageExplorerTest {

	/** A root with a file of its own and a file two folders down. */
	private static File tree(Path root) throws Exception {
		Files.createDirectories(root.resolve("pkg/sub"));
		Files.writeString(root.resolve("pkg/sub/A.java"), "class A {}");
		Files.writeString(root.resolve("B.java"), "class B {}");
		return root.toFile();
	}

	private static List<File> shown(PackageExplorer explorer) {
		List<File> files = new ArrayList<File>();
		for (TreeItem item : explorer.getTree().getItems())
			files.add((File) item.getData());
		return files;
	}

	@Test
	public void aNewRootShowsItsFoldersAndFilesAsTheFirstDid(@TempDir Path temp) throws Exception {
		File first = tree(temp.resolve("first"));
		File second = tree(temp.resolve("second"));
		Shell shell = new Shell(Display.getDefault());
		try {
			PackageExplorer explorer = new PackageExplorer(shell, first.getPath());
			// pkg holds only sub, and the expected top item is pkg/sub as a single entry, listed
			// before the file B.java.
			assertEquals(List.of(new File(first, "pkg/sub"), new File(first, "B.java")), shown(explorer));
			explorer.setDirectory(second.getPath());
			assertEquals(List.of(new File(second, "pkg/sub"), new File(second, "B.java")), shown(explorer));
			// a file of the old root is selected when the root changes again
			explorer.setSelection(new StructuredSelection(new File(second, "B.java")));
			explorer.setDirectory(first.getPath());
			assertEquals(List.of(new File(first, "pkg/sub"), new File(first, "B.java")), shown(explorer));
		} finally {
			// Disposing in finally frees the shell on the shared Display even when an assertion
			// fails.
			shell.dispose();
		}
	}
}
