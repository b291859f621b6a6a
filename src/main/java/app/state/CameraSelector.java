/*
 * Picks a camera by running lens-facing filters over camera infos. selectCamera turns the cameras
 * into infos, filterCameras narrows them through every filter in order, and the cameras whose info
 * survived are kept in their input order, the first being returned. getLensFacing reports the
 * single lens facing the filters agree on.
 */
package app.state;

import androidx.camera.core.CameraFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public final LinkedHashSet cameraFilters;
    /**
     * Ready-made selectors, each holding one LensFacingFilter, with lens facing 0 and 1.
     */
    public static final CameraSelector FRONT_SELECTOR =
            new CameraSelector(
                    new LinkedHashSet<>(
                            Collections.singleton(
                                    new androidx.camera.core.impl.LensFacingCameraFilter(0))));
    public static final CameraSelector BACK_SELECTOR =
            new CameraSelector(
                    new LinkedHashSet<>(
                            Collections.singleton(
                                    new androidx.camera.core.impl.LensFacingCameraFilter(1))));

    public CameraSelector(LinkedHashSet cameraFilters) {
        this.cameraFilters = cameraFilters;
    }

    /**
     * Each pass reads an unmodifiable view of the previous result and keeps the infos whose
     * getLensFacing equals that filter's lensFacing, so all filters must match. E.g. infos [A:1,
     * B:0, C:1] with one filter of 1 give [A, C]; adding a filter of 0 leaves an empty list.
     */
    public final ArrayList filterCameras(ArrayList cameraInfos) {
        ArrayList result = new ArrayList(cameraInfos);
        for (CameraFilter cameraFilter : (LinkedHashSet<CameraFilter>) cameraFilters) {
            List lensFilteredCameraInfos =
                    Collections.unmodifiableList(result);
            androidx.camera.core.impl.LensFacingCameraFilter filter = (androidx.camera.core.impl.LensFacingCameraFilter) cameraFilter;
            filter.getClass();
            result = new ArrayList();
            for (androidx.camera.core.impl.CameraInfoInternal info : (List<androidx.camera.core.impl.CameraInfoInternal>) lensFilteredCameraInfos) {
                app.util.Preconditions.checkArgument("The camera info doesn't contain internal implementation.", info instanceof androidx.camera.core.impl.CameraInfoInternal);
                if (info.getLensFacing() == filter.lensFacing) {
                    result.add(info);
                }
            }
        }
        // Keeps only entries that are also in the input list, without changing the result's order.
        result.retainAll(cameraInfos);
        return result;
    }

    /**
     * Returns null when no LensFacingFilter is present and the shared value when all agree;
     * filters of 0 and 1 together throw IllegalStateException.
     */
    public final Integer getLensFacing() {
        Integer specifiedLensFacing = null;
        for (CameraFilter cameraFilter : (LinkedHashSet<CameraFilter>) cameraFilters) {
            if (cameraFilter instanceof androidx.camera.core.impl.LensFacingCameraFilter) {
                Integer currentLensFacing =
                        ((androidx.camera.core.impl.LensFacingCameraFilter) cameraFilter).lensFacing;
                if (specifiedLensFacing == null) {
                    specifiedLensFacing = currentLensFacing;
                } else {
                    if (!specifiedLensFacing.equals(currentLensFacing)) {
                        throw new IllegalStateException(
                                "Multiple conflicting lens facing requirements exist.");
                    }
                }
            }
        }
        return specifiedLensFacing;
    }

    public final androidx.camera.core.impl.CameraInternal selectCamera(LinkedHashSet cameras) {
        ArrayList cameraInfos = new ArrayList();
        for (androidx.camera.core.impl.CameraInternal camera : (LinkedHashSet<androidx.camera.core.impl.CameraInternal>) cameras) {
            cameraInfos.add(camera.getCameraInfo());
        }
        List filteredCameraInfos = filterCameras(cameraInfos);

        LinkedHashSet filteredCameras = new LinkedHashSet<>();
        for (androidx.camera.core.impl.CameraInternal camera : (LinkedHashSet<androidx.camera.core.impl.CameraInternal>) cameras) {
            // Cameras are matched back through contains on their infos and keep the iteration
            // order of the input set.
            if (filteredCameraInfos.contains(camera.getCameraInfo())) {
                filteredCameras.add(camera);
            }
        }
        Iterator iterator = filteredCameras.iterator();
        // An empty result, from no cameras or no matches, throws IllegalArgumentException instead
        // of returning null.
        if (!iterator.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        androidx.camera.core.impl.CameraInternal selectedCamera = (androidx.camera.core.impl.CameraInternal) iterator.next();
        return selectedCamera;
    }
}
