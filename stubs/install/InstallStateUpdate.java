// Stand-in for the in-app update library's install state.
package install;

public final class InstallStateUpdate {
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final int errorCode;
    public final String packageName;

    public InstallStateUpdate(int status, long bytesDownloaded, long totalBytes, int errorCode, String packageName) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "InstallState{status=" + status + ", bytesDownloaded=" + bytesDownloaded + ", totalBytes=" + totalBytes
                + ", errorCode=" + errorCode + ", packageName=" + packageName + "}";
    }
}
