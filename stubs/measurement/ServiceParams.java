// Stand-in for the analytics library's service start parameters.
package measurement;

public class ServiceParams {
}
