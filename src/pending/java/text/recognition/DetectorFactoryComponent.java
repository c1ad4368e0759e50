/*
 * Firebase component factory: each create call fetches the ContextHolder from the container and
 * wraps it in a new DetectorFactory.
 */
package text.recognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.ContextHolder;

public final class DetectorFactoryComponent implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DetectorFactory(componentContainer.get(ContextHolder.class));
    }
}
