/*
 * Tests DriveBackupManager over HTTP against a LocalDriveServer, with a fresh server and Drive
 * client for each test. The tests check that an upload replaces the earlier backup, that a failed
 * upload leaves it in place, and that a download with no backup file fails. Backups are found by
 * the name reword_de.backup in the Drive root.
 */
package backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Pair;

import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import drive.LocalDriveServer;

public class DriveBackupManagerTest {
    private LocalDriveServer server;
    private Drive drive;
    private final DriveBackupManager manager = new DriveBackupManager();

    @Before
    public void startServer() throws Exception {
        server = new LocalDriveServer(0);
        server.start();
        // The null request initializer adds no credentials, and the root URL sends every call to
        // the local server.
        drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                .setRootUrl(server.getRootUrl())
                .setApplicationName("words_de_ru")
                .build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void uploadReplacesTheEarlierBackupAndDownloadReadsIt() throws Exception {
        manager.uploadBackup(stream("first"), drive);
        manager.uploadBackup(stream("second"), drive);

        Pair<String, InputStream> backup = manager.downloadBackup(drive);

        assertEquals("application/octet-stream", backup.first);
        assertEquals("second", new String(backup.second.readAllBytes(), StandardCharsets.UTF_8));
        // After two uploads only one file by that name may remain in the root, and the downloaded
        // content must be the second.
        assertEquals(1, drive.files().list().setQ("name='reword_de.backup' and 'root' in parents").execute().getFiles().size());
    }

    @Test
    public void aFailedUploadKeepsTheEarlierBackup() throws Exception {
        manager.uploadBackup(stream("first"), drive);
        // A stream that fails on its first read makes the upload fail part way; the earlier backup
        // must still download as "first" and stay the only file by that name.
        InputStream lost = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("Connection lost");
            }
        };
        try {
            manager.uploadBackup(lost, drive);
            fail();
        } catch (IOException e) {
            assertEquals("first", new String(manager.downloadBackup(drive).second.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(1, drive.files().list().setQ("name='reword_de.backup' and 'root' in parents").execute().getFiles().size());
        }
    }

    @Test
    public void downloadWithoutBackupFails() throws Exception {
        // A file with another name sits in the root, so the download must fail by name and not
        // just because the root is empty.
        drive.files().create(new com.google.api.services.drive.model.File().setName("other.backup")
                .setParents(java.util.List.of("root")), new InputStreamContent(null, stream(""))).execute();
        try {
            manager.downloadBackup(drive);
            fail();
        } catch (Exception e) {
            assertEquals("Backup does not exist", e.getMessage());
        }
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
