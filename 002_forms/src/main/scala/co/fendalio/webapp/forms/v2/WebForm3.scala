/*
 * Ties three typed fields to a triple value, converting between triple and sequence and rendering
 * each widget.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm3[A, B, C] extends BaseWebForm[(A, B, C)] {

  protected def fields: (Field[A], Field[B], Field[C])

  protected def fieldsSeq: Seq[Field[_ >: C with B with A]] =
    Seq(fields._1, fields._2, fields._3)

  /**
   * Reads s by position in fieldsSeq order. A sequence with fewer than three elements throws
   * IndexOutOfBoundsException.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C])

  protected def widgetsHTML(values: Option[(A, B, C)]): Seq[NodeSeq] = {
    val vs = values.map(v =>
      (Some(v._1), Some(v._2), Some(v._3))).
      getOrElse((None, None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3))
  }

}
