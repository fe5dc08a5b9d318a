// Stand-in for React Native's listener of the paused-in-debugger overlay's resume command.
package debugger;

public interface ResumeHandler {
    void onResume();
}
