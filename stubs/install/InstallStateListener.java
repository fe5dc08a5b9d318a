// Stand-in for the in-app update library's install state listener.
package install;

public interface InstallStateListener {
    void onStateUpdate(InstallStateUpdate update);
}
