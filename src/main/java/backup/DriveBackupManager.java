package backup;

import android.util.Pair;

import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Stores one backup file in the Drive root.
 */
public class DriveBackupManager {
    private static final String BACKUP_FILE_NAME = "reword_de.backup";

    public DriveBackupManager() {
    }

    private List<File> findBackupFiles(String fileName, Drive drive) throws IOException {
        // Exact name match among files whose parent is the root folder only.
        String query = "name='" + fileName + "' and 'root' in parents";
        return drive.files().list().setQ(query).execute().getFiles();
    }

    /**
     * @return mime type - input stream for backup file. Throws exception if backup file does not exist
     */
    public Pair<String, InputStream> downloadBackup(final Drive drive) throws Exception {
        List<File> backupFiles = findBackupFiles(BACKUP_FILE_NAME, drive);
        if (backupFiles == null || backupFiles.isEmpty()) {
            throw new Exception("Backup does not exist");
        } else {
            // If several files share the name, only the first listed is read.
            File backup = backupFiles.get(0);
            return new Pair<>(backup.getMimeType(), drive.files().get(backup.getId()).executeMediaAsInputStream());
        }
    }

    public void uploadBackup(final InputStream inputStream, final Drive drive) throws Exception {
        List<File> backupFiles = findBackupFiles(BACKUP_FILE_NAME, drive);

        File fileMetaData = new File()
                .setParents(Collections.singletonList("root"))
                .setName(BACKUP_FILE_NAME)
                .setMimeType("application/octet-stream");
        // Created together with its content, so a failed upload leaves no empty backup.
        drive.files().create(fileMetaData, new InputStreamContent(null, inputStream)).execute();

        if (backupFiles != null && !backupFiles.isEmpty()) {
            // Every earlier copy is deleted only once the new one is stored, so a successful
            // upload leaves exactly one.
            for (File file : backupFiles) {
                drive.files().delete(file.getId()).execute();
            }
        }
    }
}
