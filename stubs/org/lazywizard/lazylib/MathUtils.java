package org.lazywizard.lazylib;

import java.util.Random;

import org.lwjgl.util.vector.Vector2f;

// Replaces LazyLib's MathUtils, which no registry here serves.
public class MathUtils {

	private static final Random RANDOM = new Random();

	// The square root spreads the points evenly over the area.
	public static Vector2f getRandomPointInCircle(Vector2f center, float radius) {
		double angle = RANDOM.nextDouble() * 2 * Math.PI, distance = radius * Math.sqrt(RANDOM.nextDouble());
		return new Vector2f(center.x + (float) (distance * Math.cos(angle)), center.y + (float) (distance * Math.sin(angle)));
	}
}
