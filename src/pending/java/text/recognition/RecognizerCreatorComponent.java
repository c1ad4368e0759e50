/*
 * Firebase component factory that builds a RecognizerCreator from the DetectorFactory and
 * ExecutorHolder it fetches from the container.
 */
package text.recognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.ExecutorHolder;

public final class RecognizerCreatorComponent implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new RecognizerCreator(componentContainer.get(DetectorFactory.class), componentContainer.get(ExecutorHolder.class));
    }
}
