package startup;

/**
 * These ids must match the compiled app resources, or getString fails at startup.
 */
public abstract class StartupResources {
	
    // String resource id of the marker value used in the startup metadata entries.
    public static int androidx_startup = 2131886108;

}
