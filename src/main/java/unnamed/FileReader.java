package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import calrarel.CalraRel;

/**
 * The phone's file system (JSR-75 file connections): its roots, the listing of a folder, and
 * reading and writing a file. The memory card and the photo folder, where the phone tells them,
 * are shown under the phone's own names.
 */
public final class FileReader {
    /** The top of the file tree, which lists the roots. */
    static final String TOP = "file:///";

    private static FileReader current;
    /** The memory card's folder and name, null where the phone does not tell them. */
    public String memoryCardPath;
    public String memoryCardName;
    /** The photo folder and its name, null where the phone does not tell them. */
    public String photosPath;
    public String photosName;

    static {
        CalraRel.classLoaded("FileReader");
    }

    private FileReader() {
        memoryCardPath = System.getProperty("fileconn.dir.memorycard");
        memoryCardName = System.getProperty("fileconn.dir.memorycard.name");
        photosPath = System.getProperty("fileconn.dir.photos");
        photosName = System.getProperty("fileconn.dir.photos.name");
    }

    public static FileReader getCurrent() {
        if (current == null) {
            current = new FileReader();
        }
        return current;
    }

    /** The entries of a folder, folders first as the phone lists them; the top lists the roots. */
    public FileEntry[] list(String path) throws IOException {
        Vector entries = new Vector();
        if (path == null || path.equals(TOP)) {
            Enumeration roots = FileSystemRegistry.listRoots();
            while (roots.hasMoreElements()) {
                entries.addElement(new FileEntry(TOP + roots.nextElement(), null, true));
            }
        } else {
            FileConnection folder = (FileConnection) Connector.open(path);
            try {
                Enumeration names = folder.list();
                while (names.hasMoreElements()) {
                    String name = (String) names.nextElement();
                    boolean directory = name.endsWith("/");
                    entries.addElement(new FileEntry(path + name, null, directory));
                }
            } finally {
                folder.close();
            }
        }
        FileEntry[] result = new FileEntry[entries.size()];
        entries.copyInto(result);
        return result;
    }

    /** The whole content of a file. */
    public byte[] readFile(FileEntry entry) throws IOException {
        FileConnection file = (FileConnection) Connector.open(entry.path);
        try {
            InputStream in = file.openInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            return bytes.toByteArray();
        } finally {
            file.close();
        }
    }

    /** Writes a file, replacing one of the same name. */
    public void writeFile(String path, byte[] data) throws IOException {
        FileConnection file = (FileConnection) Connector.open(path);
        try {
            if (file.exists()) {
                file.truncate(0);
            } else {
                file.create();
            }
            OutputStream out = file.openOutputStream();
            out.write(data);
            out.close();
        } finally {
            file.close();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FileReader");
    }

    public static void staticSuperCleaningRoutine() {
        current = null;
    }
}
