/*
 * Points a Drive client at a LocalDriveServer, uploads two backups through DriveBackupManager, and
 * prints the downloaded MIME type and content along with the number of files in the Drive root.
 * After the second upload, that count shows whether the first backup was replaced or kept beside
 * it.
 */
package backup;

import android.util.Pair;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import drive.LocalDriveServer;

/**
 * Backs up to the local Drive stand-in twice, then reads the backup back.
 */
public class DriveBackupExample {
    public static void main(String[] args) throws Exception {
        // Port 0 is handed to the server, and the address in actual use is read back through
        // getRootUrl.
        LocalDriveServer server = new LocalDriveServer(0);
        server.start();
        try {
            Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                    .setRootUrl(server.getRootUrl())
                    .setApplicationName("words_de_ru")
                    .build();
            DriveBackupManager manager = new DriveBackupManager();
            manager.uploadBackup(new ByteArrayInputStream("backup 1".getBytes(StandardCharsets.UTF_8)), drive);
            manager.uploadBackup(new ByteArrayInputStream("backup 2".getBytes(StandardCharsets.UTF_8)), drive);

            Pair<String, InputStream> backup = manager.downloadBackup(drive);
            System.out.println("mime type: " + backup.first);
            System.out.println("content: " + new String(backup.second.readAllBytes(), StandardCharsets.UTF_8));
            System.out.println("backup files in the root: "
                    + drive.files().list().setQ("'root' in parents").execute().getFiles().size());
        } finally {
            // Stopped in finally, so the server is shut down even when a Drive call throws.
            server.stop();
        }
    }
}
