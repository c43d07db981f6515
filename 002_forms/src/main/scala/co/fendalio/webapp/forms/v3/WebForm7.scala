/*
 * Binds seven typed fields into one form whose value is an (A, B, C, D, E, F, G) tuple. The field
 * list, the sequence-to-tuple conversion and the widget rendering all follow the same A-to-G
 * order, so changing the order in one place means changing it in all three.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm7[FieldT[X] <: Field[X], A, B, C, D, E, F, G](fieldA: FieldT[A],
                                                                fieldB: FieldT[B],
                                                                fieldC: FieldT[C],
                                                                fieldD: FieldT[D],
                                                                fieldE: FieldT[E],
                                                                fieldF: FieldT[F],
                                                                fieldG: FieldT[G]
                                                               ) extends BaseWebForm[FieldT, (A, B, C, D, E, F, G)] {

  protected override def fieldsSeq: Seq[FieldT[_ >: G with F with E with D with C with B with A]] =
    List(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG)

  /**
   * Element i is cast to the type of the i-th field in fieldsSeq, so index 6 is G; because A to G
   * are erased, a wrong element type passes here unnoticed, while a sequence shorter than seven
   * throws IndexOutOfBoundsException.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G) = {
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C],
      s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G])
  }

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G)]): Seq[NodeSeq] = {
    // Given a tuple, each control gets Some of its own component.
    val vs = values.map(v => {
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7))
    }).getOrElse((None, None, None, None, None, None, None))
    List(fieldA.control.html(vs._1), fieldB.control.html(vs._2),
      fieldC.control.html(vs._3), fieldD.control.html(vs._4),
      fieldE.control.html(vs._5), fieldF.control.html(vs._6),
      fieldG.control.html(vs._7))
  }
}
