// Stand-in for the ISO media parser's detail aspect under this name: before a box's getter runs, parses the box's content if it was read lazily and not parsed yet.
package media.parser.core;

import org.aspectj.lang.JoinPoint;

public class ParseDetailAspect {
    private static final ParseDetailAspect INSTANCE = new ParseDetailAspect();

    public static ParseDetailAspect aspectOf() {
        return INSTANCE;
    }

    public void beforeAccess(JoinPoint joinPoint) {
        if (joinPoint.getThis() instanceof com.googlecode.mp4parser.AbstractBox) {
            com.googlecode.mp4parser.AbstractBox box = (com.googlecode.mp4parser.AbstractBox) joinPoint.getThis();
            if (!box.isParsed()) box.parseDetails();
        }
    }
}
