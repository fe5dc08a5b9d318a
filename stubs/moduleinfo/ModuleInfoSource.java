// Stand-in for React Native's module info provider: module infos keyed by module name.
package moduleinfo;

import java.util.Map;

public interface ModuleInfoSource {
    Map getModuleInfos();
}
