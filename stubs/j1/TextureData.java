// Stand-in for the engine (no registry serves it): what a texture is made from.
package j1;

public interface TextureData {
    /** The image the texture holds. */
    k_2 consumePixmap();
}
