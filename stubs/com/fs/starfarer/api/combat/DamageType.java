package com.fs.starfarer.api.combat;

// Stands in for Starsector's DamageType.
public enum DamageType { KINETIC, HIGH_EXPLOSIVE, FRAGMENTATION, ENERGY }
