// Stand-in for React Native's UIManagerModule: records node sizes and queues UI blocks.
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIManagerModule {
    public final Map<Integer, int[]> nodeSizes = new HashMap<>();
    public final List<UIBlock> uiBlocks = new ArrayList<>();

    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
        nodeSizes.put(nodeViewTag, new int[] {newWidth, newHeight});
    }

    public void addUIBlock(UIBlock block) {
        // Only stores the block and never runs it, unlike React Native.
        uiBlocks.add(block);
    }
}
