/*
 * Answers camera queries for callers: count, facing, names, indices and per-camera configs come
 * from Camera1Helper, while preview size and frame-rate choices are computed here from
 * caller-supplied lists. Both size pickers sort the given list in place by ascending area, so the
 * caller's list comes back reordered, and then they scan it for the smallest size that fits.
 */
package com.netease.vcloud.video.capture;

import com.netease.vcloud.video.capture.impl.Camera1Helper;
import com.netease.vcloud.video.capture.impl.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper {
    
    public static int getCameraCount() {
        return Camera1Helper.getCameraCount();
    }
    
    public static boolean isFrontCamera(int id) {
        return Camera1Helper.isFrontCamera(id);
    }
    
    /**
     * Three tiers of choice: the smallest size covering width x height with exactly the same
     * aspect ratio, then the smallest size covering it, then the largest size. For example, a
     * 640x480 request against 1280x720, 640x360 and 800x600 sorts to 640x360, 800x600, 1280x720
     * and returns 800x600. An empty list throws at get(-1).
     */
    public static Size getClosestSupportedSizeRatio(List<Size> supportedSizes, final int width, final int height) {
    	
    	Collections.sort(supportedSizes, new Comparator<Size>() {
			@Override
			public int compare(Size lhs, Size rhs) {
				// ascending by area; never returns 0
				if (lhs.getWidth() * lhs.getHeight() > rhs.getWidth() * rhs.getHeight()) {
					return 1;
				}
				
				return -1;
			}
    	});

    	for (Size s : supportedSizes) {
    		if (s.getWidth() >= width && s.getHeight() >= height) {
    			// Only an exact float ratio match counts, so 1280x720 matches a 1920x1080 request
    			// but a near ratio does not.
    			if (s.getWidth() * 1.0f / s.getHeight() == width * 1.0f / height) {
    				return s;
    			}
    		}
    	}
    	
    	for (Size s : supportedSizes) {
    		if (s.getWidth() >= width && s.getHeight() >= height) {
    			return s;
    		}
    	}
    	
        // largest supported size
        return supportedSizes.get(supportedSizes.size() - 1);
    }

    /**
     * For a 640x480 request against 640x360 and 1280x720, this returns 1280x720, the first size
     * that covers both dimensions.
     */
    public static Size getClosestSupportedSize(List<Size> supportedSizes, final int width, final int height) {
    	
    	Collections.sort(supportedSizes, new Comparator<Size>() {
			@Override
			public int compare(Size lhs, Size rhs) {
				// ascending by area; never returns 0
				if (lhs.getWidth() * lhs.getHeight() > rhs.getWidth() * rhs.getHeight()) {
					return 1;
				}
				
				return -1;
			}
    	});

    	for (Size s : supportedSizes) {
    		if (s.getWidth() >= width && s.getHeight() >= height) {
    			return s;
    		}
    	}
    	
        return supportedSizes.get(supportedSizes.size() - 1);
    }

    public static CaptureConfig.FrameRateRange getClosestSupportedFramerateRange(List<CaptureConfig.FrameRateRange> supportedFramerates, final int requestedFps) {
    	
    	// The range bounds are compared in thousandths of fps, so a request of 30 becomes 30000.
    	// Against that, [15000,30000] scores 15000 and [30000,30000] scores 0.
    	int requestedFpsRange = requestedFps * 1000;
    	// The result is null for an empty list, and also when requestedFps is 0, because no
    	// distance can be strictly less than 0.
    	int closestRangeDist = requestedFpsRange * 100;// 写大
    	CaptureConfig.FrameRateRange closestRange = null;
    	for (CaptureConfig.FrameRateRange fr : supportedFramerates) {
    		int currentRangeDist = Math.abs(requestedFpsRange - fr.min) + Math.abs(requestedFpsRange - fr.max);
    		if (currentRangeDist < closestRangeDist) {
    			closestRangeDist = currentRangeDist;
    			closestRange = fr;
    		}
    	}
    	
        return closestRange;
    }

    
    /**
     * Sorting with this comparator puts the element with the smallest diff first.
     */
    private abstract static class ClosestComparator<T> implements Comparator<T> {

        abstract int diff(T t);

        @Override
        public int compare(T t1, T t2) {
            return diff(t1) - diff(t2);
        }
    }
    
    public static String getNameOfFrontFacingCamera() {
        return Camera1Helper.getNameOfFrontFacingCamera();
    }

    public static String getNameOfBackFacingCamera() {
        return Camera1Helper.getNameOfBackFacingCamera();
    }

    public static int getCameraIndexByName(String name) {
        return Camera1Helper.getCameraIndexByName(name);
    }
    
    public static List<CaptureConfig> getCameraConfigByIndex(int index) {
        return Camera1Helper.getCameraConfigByIndex(index);
    }
    
    public static String getCameraNameByFacing(int facing) {
        return Camera1Helper.getCameraNameByFacing(facing);
    }
}
