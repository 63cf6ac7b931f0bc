package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

// Stands in for Starsector's CombatEntityAPI.
public class CombatEntityAPI {

	public final Vector2f location = new Vector2f();
	public float collisionRadius;

	public Vector2f getLocation() {
		return location;
	}

	public float getCollisionRadius() {
		return collisionRadius;
	}
}
