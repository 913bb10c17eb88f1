/*
 * Stand-in for the chat server's pages (help, support, info, FAQ), which do not exist here: each
 * page is a text file under stubs/pages, named by the page's path plus ".txt", read when it is
 * asked for. A path the folder does not hold, or one that leads out of it, is not found.
 */
package stub.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Pages {
    /** Relative to the project's folder, where the program and its tests are started. */
    static final File FOLDER = new File("stubs/pages");

    private Pages() {
    }

    /** The text of the page at this path, or null when there is none. */
    static String read(String path) {
        try {
            File root = FOLDER.getCanonicalFile();
            File file = new File(root, path + ".txt").getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
