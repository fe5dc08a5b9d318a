// Stand-in for the analytics library's holder of its service.
package response;

public class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
