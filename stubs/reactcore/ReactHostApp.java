// Stand-in for React Native's interface of an application that holds a React host.
package reactcore;

public interface ReactHostApp {
}
