package com.ralnotro.sobuu.models.bo_models;

/**
 * Companion of BookWithCommentsAPI. The class's serializer was lost with its body, so this
 * companion has no serializer() to hand out.
 */
public final class BookWithCommentsAPICompanion {
}
