/**
 * Faces given one PaintGroup lie in one plane, such as a face and the panel inset on it. The
 * engine sorts them as one and draws them in the order they were added, so the panel always
 * shows on its face.
 */
class PaintGroup {
}
