package app.images

import app.device.model.ImageReference
import app.device.model.Size
import ru.talvotro.api.entity.item.ImageSizeUrl

/** The image in each size the server lists; a later url of the same size wins. */
fun List<ImageSizeUrl>.toImage() = ImageReference(associate { Size(it.size.width, it.size.height) to it.url })
