/*
 * Turns the backup screen's requests into work on a BackupSource or AccountRepository and reports
 * each outcome to SettingsBackupView. Export and import go through shared helpers that first
 * switch the view's progress indicator on. Each helper then registers the returned chain with
 * addDisposable and sends success and failure to separate view callbacks. A label, "GoogleDrive"
 * or "File", travels with each import so the success message can name where the backup came from.
 */
package settings;

import android.content.Context;
import android.net.Uri;

import com.google.api.services.drive.Drive;

import backup.BackupSource;
import presenter.BasePresenter;
import resources.R;
import ru.prideren.data.repository.AccountRepository;
import w6.b_2;

class BackupPresenter extends BasePresenter<SettingsBackupView> {
    private final BackupSource backupSource;
    private final AccountRepository accountRepository;
    private final Context context;

    /**
     * The context is used only to resolve string resources for the import success messages.
     */
    BackupPresenter(Context context, BackupSource backupSource, AccountRepository accountRepository) {
        this.context = context;
        this.backupSource = backupSource;
        this.accountRepository = accountRepository;
    }

    void showAccount() {
        getView().showAccount(accountRepository.getAccountName());
    }

    void exportToGoogleDrive(final Drive drive) {
        b_2 exportObservable = backupSource.exportToGoogleDrive(drive);
        exportBackup("GoogleDrive", exportObservable);
    }

    void exportToFile(final Uri uri) {
        b_2 exportObservable = backupSource.exportToFile(uri);
        exportBackup("File", exportObservable);
    }

    /**
     * Errors while loading the account go to ignoreError, so on failure the view gets no callback
     * at all, unlike signOut, whose errors reach onError.
     */
    void loadAccountInfo() {
        addDisposable(accountRepository.loadAccount().y(u7.a_2.c()).q(y6.a_2.a())
                .w(this::notifyAccountLoaded, BackupPresenter::ignoreError));
    }

    void importFromGoogleDrive(final Drive drive) {
        b_2 importObservable = backupSource.importFromGoogleDrive(drive);
        importBackup("GoogleDrive", importObservable);
    }

    void importFromFile(final Uri uri) {
        b_2 importObservable = backupSource.importFromFile(uri);
        importBackup("File", importObservable);
    }

    void signOut() {
        addDisposable(accountRepository.signOut().y(u7.a_2.c()).q(y6.a_2.a())
                .w(this::notifyLogout, this::notifyError));
    }

    /**
     * The destination label is not read here, so export success shows the same message for Drive
     * and file exports.
     */
    private void exportBackup(final String destination, b_2 exportObservable) {
        getView().showProgress(true);
        addDisposable(exportObservable.y(u7.a_2.c()).q(y6.a_2.a())
                .l(this::hideProgress)
                .w(this::notifyExportSuccess, this::notifyExportFailure));
    }

    /**
     * The source label is captured by the success lambda so that showBackupSuccess can choose its
     * message after the import completes.
     */
    private void importBackup(final String source, b_2 importObservable) {
        getView().showProgress(true);
        addDisposable(importObservable.y(u7.a_2.c()).q(y6.a_2.a())
                .l(this::hideProgressOnError)
                .w(() -> showBackupSuccess(source), this::notifyImportFailure));
    }

    private void notifyExportSuccess() throws Exception {
        getView().showExportSuccess();
    }

    private void notifyExportFailure(Throwable exception) throws Exception {
        getView().showExportFailure(exception);
    }

    private void notifyAccountLoaded() throws Exception {
        getView().onAccountLoaded();
    }

    private void notifyImportFailure(Throwable exception) throws Exception {
        getView().showImportFailure(exception);
    }

    private void notifyLogout() throws Exception {
        getView().onLogout();
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void notifyError(Throwable throwable) throws Exception {
        getView().onError(throwable);
    }

    private void hideProgressOnError() throws Exception {
        getView().showProgress(false);
    }

    private void hideProgress() throws Exception {
        getView().showProgress(false);
    }

    private void showBackupSuccess(String source) throws Exception {
        // Only the two labels passed by importFromFile and importFromGoogleDrive produce a
        // message, and any other label shows nothing.
        if (source.equals("File")) {
            getView().showBackupSuccess(context.getString(R.string.settings_backup_ok_local));
        } else if (source.equals("GoogleDrive")) {
            // This file name matches the one DriveBackupManager uploads and searches for, so the
            // two must be changed together.
            getView().showBackupSuccess(context.getString(R.string.settings_backup_ok_google_drive, "reword_de.backup"));
        }
    }
}
